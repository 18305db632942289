// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2core;

public interface FileServerDownloader {
}
