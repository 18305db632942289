// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2;

public enum Error {
    REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR
}
