/*
 * Scans each round's elements carrying SubjectToRemoval and prints one compiler diagnostic for
 * each element whose removal date lies before the current time. init must run before process,
 * because it caches the messager and the processor options used later. The severity is looked up
 * again for every reported element: "error" or "warning" match case-insensitively, and any other
 * value falls back to a note.
 */
package com.beldetia.apt;

import com.beldetia.common.annotations.SubjectToRemoval;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedOptions;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * Reports elements annotated with {@link SubjectToRemoval} whose removal date
 * has passed. The message severity is read from the processor option
 * {@code com.beldetia.apt.RemovalDate.Severity} (note, warning or error).
 *
 */
@SupportedOptions(ProcessRemoveableDeprecations.SEVERITY_OPTION_KEY)
@SupportedAnnotationTypes("com.beldetia.common.annotations.SubjectToRemoval")
public class ProcessRemoveableDeprecations extends AbstractProcessor {
    private static final String COMPILER_MESSAGE_ON_ISSUE = "The code annotated with SubjectToRemoval (with a date that has passed) and should have been removed.";
    static final String SEVERITY_OPTION_KEY = 
            "com.beldetia.apt.RemovalDate.Severity";

    private static final String SEVERITY_VALUE_NOTE = "note";

    private static final String SEVERITY_VALUE_WARNING = "warning";

    private static final String SEVERITY_VALUE_ERROR = "error";

    private Messager messenger;

    private Map<String, String> options;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        this.messenger = processingEnv.getMessager();
        this.options = processingEnv.getOptions();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations,
            RoundEnvironment roundEnv) {
        for (Element e : roundEnv
                .getElementsAnnotatedWith(SubjectToRemoval.class)) {
            // getAnnotation cannot be null here because the element was found by the same
            // annotation; SOURCE retention is enough, since processors see source-level
            // annotations.
            if (e.getAnnotation(SubjectToRemoval.class).date().isPassed()) {
                messenger.printMessage(
                        getMessageKind(),
                        ProcessRemoveableDeprecations.COMPILER_MESSAGE_ON_ISSUE,
                        e);
            }
        }
        // Returning false leaves SubjectToRemoval unclaimed, so other processors may still handle
        // it.
        return false;
    }

    private Diagnostic.Kind getMessageKind() {
        String severity = options
                .get(ProcessRemoveableDeprecations.SEVERITY_OPTION_KEY);
        // A missing key and an empty value are treated alike; for example "Warning" yields
        // WARNING, while "fatal" yields NOTE.
        if (severity == null || severity.isEmpty()) {
            severity = ProcessRemoveableDeprecations.SEVERITY_VALUE_NOTE;
        }
        if (ProcessRemoveableDeprecations.SEVERITY_VALUE_ERROR
                .equalsIgnoreCase(severity)) {
            return Diagnostic.Kind.ERROR;
        } else if (ProcessRemoveableDeprecations.SEVERITY_VALUE_WARNING
                .equalsIgnoreCase(severity)) {
            return Diagnostic.Kind.WARNING;
        } else {
            return Diagnostic.Kind.NOTE;
        }
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Reports the newest version the running compiler knows, so the processor is not tied to
        // one fixed release.
        return SourceVersion.latest();
    }

    /**
     * Overriding this means AbstractProcessor no longer reads the class-level
     * SupportedAnnotationTypes; both name the same single annotation.
     */
    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> ret = new HashSet<String>();
        ret.add(SubjectToRemoval.class.getName());
        return ret;
    }
}
