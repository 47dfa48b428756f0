/*
 * Stand-in for the com.ui.sanitizer library, which can't be had here: only what this project
 * calls, written from its callers.
 */
package com.ui.sanitizer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Masks what a log or exception message may leak about a person or a device: e-mail addresses,
 * MAC addresses and IPv4 addresses, each with a placeholder.
 */
public final class DefaultSanitizerConfig {
    public static final DefaultSanitizerConfig INSTANCE = new DefaultSanitizerConfig();

    /** Applied in order; each pattern's matches become its placeholder. */
    final Map<Pattern, String> rules = new LinkedHashMap<>();

    private DefaultSanitizerConfig() {
        rules.put(Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+"), "<email>");
        rules.put(Pattern.compile("\\b[0-9A-Fa-f]{2}([:-])[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}\\b"), "<mac>");
        rules.put(Pattern.compile("\\b(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}\\b"), "<ip>");
    }
}
