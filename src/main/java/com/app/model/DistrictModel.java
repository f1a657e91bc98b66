package com.app.model;

/**
 * A district of ListUtils.getDistrictList(); its id is sent as the "collegelist" filter.
 */
public class DistrictModel extends NamedModel {
}
