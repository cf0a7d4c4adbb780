/*
 * Holds the main coroutine dispatcher in a static field, assigned once during class initialization
 * from MainDispatcherLoader.
 */
package app.text;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class Defaults {
    public static final MainCoroutineDispatcher defaultValue;

    static {
        // read so that Dispatchers is initialized before MainDispatcherLoader
        CoroutineDispatcher sources = Dispatchers.getDefault();
        defaultValue = MainDispatcherLoader.dispatcher;
    }
}
