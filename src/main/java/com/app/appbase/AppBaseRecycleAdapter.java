package com.app.appbase;

import com.base.BaseRecycleAdapter;

/**
 * The app's list adapter base; the adapter API is BaseRecycleAdapter's.
 */
public abstract class AppBaseRecycleAdapter extends BaseRecycleAdapter {
}
