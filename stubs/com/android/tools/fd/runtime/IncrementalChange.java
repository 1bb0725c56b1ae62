package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's patch hook, which no registry serves. A class routes each
 * call to the patch set on its $change field through this one method, keyed by the method's name
 * and descriptor.
 */
public interface IncrementalChange
{
    Object _access$dispatch(String name, Object... args);
}
