/*
 * Compiles a small in-memory class through the system javac so the SubjectToRemoval annotation
 * processor reports on it, then checks which source lines get a removal diagnostic and with which
 * kind. Each report call runs a fresh compile with an optional severity option and records whether
 * the compile succeeded in a field. The test compares the results against a fixed map of expected
 * lines.
 */
package com.beldetia.apt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class ProcessRemoveableDeprecationsTest {
    private static final String SOURCE = String.join("\n",
            "import com.beldetia.common.annotations.*;",
            "@SubjectToRemoval(date = RemovalDate.JAN_01_2016)",
            "public class Foo {",
            "    @SubjectToRemoval(date = RemovalDate.OCT_01_2017) void old() {}",
            "    @SubjectToRemoval(date = RemovalDate.APR_01_2016) int field;",
            "    void plain() {}",
            "}");

    /**
     * Overwritten by each report call, so it must be read right after the call it belongs to.
     */
    private boolean compiled;

    /** Compiles SOURCE with javac, which finds the processor through its service file. */
    private Map<Long, Diagnostic.Kind> report(String severityOption) {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///Foo.java"),
                JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return SOURCE;
            }
        };
        // With -proc:only, javac runs annotation processing without generating class files; the
        // test's own class path lets it resolve the annotations and the processor.
        List<String> options = new ArrayList<>(List.of("-proc:only",
                "-classpath", System.getProperty("java.class.path")));
        if (severityOption != null) {
            options.add("-A" + ProcessRemoveableDeprecations.SEVERITY_OPTION_KEY + "=" + severityOption);
        }
        // call() returns false once any error diagnostic is raised, which is how an ERROR severity
        // fails the build.
        compiled = javac.getTask(null, null, diagnostics, options, null, List.of(source)).call();
        Map<Long, Diagnostic.Kind> kindByLine = new TreeMap<>();
        for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
            // Keeps only the processor's removal messages; other compiler diagnostics are ignored,
            // and a second message on the same line would overwrite the first.
            if (d.getMessage(null).startsWith("The code annotated with SubjectToRemoval")) {
                kindByLine.put(d.getLineNumber(), d.getKind());
            }
        }
        return kindByLine;
    }

    /** The type, the method and the field are reported with this kind; the plain method is not. */
    private static Map<Long, Diagnostic.Kind> atAnnotatedLines(Diagnostic.Kind kind) {
        return Map.of(3L, kind, 4L, kind, 5L, kind);
    }

    @Test
    void reportsEachPassedElementWithTheChosenSeverity() {
        assertEquals(atAnnotatedLines(Diagnostic.Kind.NOTE), report(null));
        assertTrue(compiled);
        assertEquals(atAnnotatedLines(Diagnostic.Kind.WARNING), report("WARNING"));
        assertTrue(compiled);
        // The lowercase "error" still maps to ERROR, so the option is expected to be matched
        // regardless of case.
        assertEquals(atAnnotatedLines(Diagnostic.Kind.ERROR), report("error"));
        assertFalse(compiled);
        // An unknown value and an empty value are both expected to fall back to NOTE, like an
        // absent option.
        assertEquals(atAnnotatedLines(Diagnostic.Kind.NOTE), report("fatal"));
        assertEquals(atAnnotatedLines(Diagnostic.Kind.NOTE), report(""));
    }
}
