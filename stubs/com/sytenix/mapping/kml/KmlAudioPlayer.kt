// Stand-in for the mapping SDK's KmlAudioPlayer: plays the sound cues of a KML tour (audio playback
// is a device service that is not reproduced).
package com.sytenix.mapping.kml

public class KmlAudioPlayer internal constructor(internal val coreKmlAudioPlayer: Any?)
