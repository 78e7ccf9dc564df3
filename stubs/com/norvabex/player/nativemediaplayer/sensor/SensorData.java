// Stand-in for the Puma native player's SensorData (the maker's native player engine, not available): the viewer's
// head orientation for panoramic video.
package com.norvabex.player.nativemediaplayer.sensor;

public class SensorData {
    public float[] headView = new float[16];
}
