package com.norlelor.report.sdk.core.upload.feedback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The form key a feedback field is sent under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FeedbackFieldAnnotation {
    /**
     * Kept at runtime so the key can be read from the field by reflection.
     */
    String keyName();
}
