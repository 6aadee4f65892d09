package com.solravio.star;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission name string; it must match the manifest declaration exactly.
   */
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.solravio.star.permission.JPUSH_MESSAGE";
  }
}
