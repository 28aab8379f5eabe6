package com.tormenex.licai.api.plans;

/**
 * Holds no members; the request parameter types share its name as their prefix.
 */
public interface PlansSet {}
