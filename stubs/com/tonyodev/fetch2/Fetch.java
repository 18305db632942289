// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Func;

public interface Fetch {

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    class Impl {
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
