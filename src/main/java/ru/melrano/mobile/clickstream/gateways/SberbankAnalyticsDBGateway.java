/*
 * Declares an empty gateway interface holding one nested, empty callback interface.
 */
package ru.melrano.mobile.clickstream.gateways;

public interface SberbankAnalyticsDBGateway {

  interface OnAnalyticsRequestReady {
  }

}
