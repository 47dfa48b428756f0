package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.internal.annotation.JsonResponse;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * Object to hold information about or capture which caused a crash.
 * The information collected into the report can be used for later analyses.
 *
 */
@Value.Immutable
@JsonResponse
public interface CrashReport {
    /**
     * Message format of the crash.
     *
     * @return the logged message as string.
     */
    String getMessageFormat();

    /**
     * Timestamp indicating the time the crash occurred.
     *
     * @return instance object declaring the time the crash
     * occurred.
     */
    Instant getDate();

    /**
     * Crash information as string object.
     *
     * @return the crash details as string.
     */
    String getDetails();

    /**
     * Actual cause of the crash, if any.
     * When present, its formatted form is appended to the
     * general crash details in {@link CrashReport#sanitizedDetails(Sanitizer)}.
     *
     * @return the cause of the crash as throwable, or empty.
     */
    Optional<Throwable> getCause();

    /**
     * Required in the built report; copied unchanged into the stored crash by toStoredCrash.
     */
    LogLevel getLogLevel();

    /**
     * Defaults to the raw message format, so crashes with the same format share a type. Sanitized
     * only when converted.
     */
    default String getType() {
        return getMessageFormat();
    }

    /**
     * Creates a stored crash from this report with sanitized details and type.
     *
     * @param sanitizer sanitizer for cleaning data
     * @return new stored crash, which is sanitized
     */
    default CrashSnapshot toStoredCrash(Sanitizer sanitizer) {
        // Count is left unset, so the stored crash takes the default from CrashSnapshot.getCount.
        // The message format is stored unsanitized, unlike type and details.
        return StoredCrash.builder()
                .crashLog(sanitizedDetails(sanitizer))
                .date(getDate())
                .logLevel(getLogLevel())
                .messageFormat(getMessageFormat())
                .type(sanitizer.sanitize(getType()))
                .build();
    }

    /* Sanitized details, followed by the sanitized cause when one is present. */
    default String sanitizedDetails(Sanitizer sanitizer) {
        // Details are sanitized in both branches; the cause is passed to StackTraceFormatter
        // together with the sanitizer.
        return getCause()
                .map(ex -> sanitizer.sanitize(getDetails()) + "\n" + StackTraceFormatter.format(sanitizer, ex))
                .orElseGet(() -> sanitizer.sanitize(getDetails()));
    }

    /**
     * Builder that checks required attributes when build is called.
     */
    static SimpleCrashBuilder builder() {
        return new SimpleCrashBuilder();
    }
}
