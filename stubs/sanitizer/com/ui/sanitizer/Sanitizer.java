/*
 * Stand-in for the com.ui.sanitizer library, which can't be had here: only what this project
 * calls, written from its callers.
 */
package com.ui.sanitizer;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Replaces sensitive values in a text by the placeholders of its config.
 */
public class Sanitizer {
    private final DefaultSanitizerConfig config;

    public Sanitizer(DefaultSanitizerConfig config) {
        this.config = config;
    }

    public String sanitize(String text) {
        String result = text;
        for (Map.Entry<Pattern, String> rule : config.rules.entrySet()) {
            result = rule.getKey().matcher(result).replaceAll(rule.getValue());
        }
        return result;
    }
}
