// Stand-in for the desugar runtime helper (com.google.devtools.build.android.desugar.runtime), which no registry serves here.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
