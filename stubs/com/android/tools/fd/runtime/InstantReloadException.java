package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's exception, which no registry serves. Thrown when a patch
 * names a constructor or method signature the class does not know.
 */
public class InstantReloadException extends Exception
{
    public InstantReloadException(String message) {
        super(message);
    }
}
