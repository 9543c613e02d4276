/*
 * Where a worker stands: virtual start, inside content, or virtual end.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.reader;

enum WorkerPointer {
    START,
    END,
    CONTENT;
}
