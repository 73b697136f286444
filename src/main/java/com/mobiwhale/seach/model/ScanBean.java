/*
 * Mutable record of one found file: its path, its name, the scan category index and its
 * last-modified time in milliseconds.
 */
package com.mobiwhale.seach.model;

public class ScanBean {
    public String filePath, fileName;
    public int fileType;
    public long fileDate;
}
