package com.ui.analytics.internal.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a value type that is exchanged with the telemetry service as JSON.
 */
@Documented
@Target(ElementType.TYPE)
public @interface JsonResponse {
}
