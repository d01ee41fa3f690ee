/*
 * Stand-in for the ads SDK's object wrapper and unwrapper (an ad service: plain, nothing
 * fetched).
 */
package com.google.android.gms.dynamic;

public class ObjectWrapper extends IObjectWrapper.Stub {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object; a wrapper from another process cannot be unwrapped. */
    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper.asBinder() instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper.asBinder()).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper);
    }
}
