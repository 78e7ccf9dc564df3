// Stand-in for the Puma native player's ISensorDataListener (the maker's native player engine, not available): told
// of new orientation data.
package com.norvabex.player.nativemediaplayer.sensor;

public interface ISensorDataListener {
    void onSensorDataChanged(SensorData data);
}
