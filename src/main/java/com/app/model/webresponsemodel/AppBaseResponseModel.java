package com.app.model.webresponsemodel;

/**
 * The same envelope under a second name: the response classes of this package extend it without an
 * import, and several screens parse replies into it. Everything comes from the com.app.appbase
 * class.
 */
public class AppBaseResponseModel extends com.app.appbase.AppBaseResponseModel {
}
