// Stand-in for the mapping SDK's SyncDirection: which way edits travel when a geodatabase syncs.
package com.sytenix.tasks.geodatabase

public enum class SyncDirection { None, Download, Upload, Bidirectional }
