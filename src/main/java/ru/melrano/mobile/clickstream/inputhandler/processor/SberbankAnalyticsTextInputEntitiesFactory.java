/*
 * Nests a static holder class whose static block runs once, when the JVM first initializes that
 * holder.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import java.util.HashMap;

public final class SberbankAnalyticsTextInputEntitiesFactory {

  public static class SingletonHolder {
    static {
      new HashMap<>();
    }
  }
}
