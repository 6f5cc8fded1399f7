/*
 * Captures TreeMap<String, String> as a Jackson TypeReference, so the generic type survives
 * deserialization.
 */
package ru.melrano.mobile.clickstream.db.processor.entities.converter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.TreeMap;

class AnalyticsPropertiesMapTypeReference extends TypeReference<TreeMap<String, String>> {
}
