package com.tormenex.licai.api.util;

/**
 * Empty interface. Its name is the prefix shared by the util parameter classes.
 */
public interface UtilParamSet {
}
