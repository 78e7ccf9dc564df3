/*
 * Times named steps of one playback event, one step at a time. A begin call stores the step name
 * and an uptime start, and the matching end call records the elapsed milliseconds under that name.
 * Calls out of order are logged as warnings and ignored, and a repeated step name overwrites its
 * earlier time.
 */
package com.norlelor.sdk.utils.performance;

import android.os.SystemClock;

import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PerformanceStepInfo
{
  private String playEntrance;
  private String eventId;
  private Map<String, Long> stepConsumeTime = new HashMap();

  /**
   * Null or empty means no step is open.
   */
  private String passingStep;
  private long stepStartTime;

  public PerformanceStepInfo(String eventId, String playEntrance)
  {
    this.eventId = eventId;
    this.playEntrance = playEntrance;
  }

  public String getPlayEntrance() {
    return this.playEntrance;
  }

  public void beginPassingStep(String stepName) {
    if (!StringUtils.isEmpty(this.passingStep)) {
      MyLogUtils.w("Player/Perf/PerformanceStepInfo", new Object[] { "<PlayLoding warning> invalid beginPassingStep, stepName=" + stepName + ", mPassingStep=" + this.passingStep });
      return;
    }

    this.passingStep = stepName;
    this.stepStartTime = SystemClock.uptimeMillis();
  }

  public void endPassingStep(String stepName) {
    // Only the name of the open step is accepted, and the check is null-safe; once a step ends the
    // field is "", so ending it again is rejected.
    if (stepName == null ? this.passingStep != null : !stepName.equals(this.passingStep)) {
      MyLogUtils.w("Player/Perf/PerformanceStepInfo", new Object[] { "<PlayLoding warning> invalid endPassingStep, stepName=" + stepName + ", mPassingStep=" + this.passingStep });
      return;
    }

    this.passingStep = "";

    // Uptime stops in deep sleep; a begin at 1000 and an end at 1350 store 350.
    long l = SystemClock.uptimeMillis() - this.stepStartTime;
    this.stepConsumeTime.put(stepName, Long.valueOf(l));
  }

  public Map<String, Long> getStepConsumeTime() {
    // Returns the live map, so later steps show up in it.
    return this.stepConsumeTime;
  }

  public String getEventId() {
    return this.eventId;
  }

  @Override
  public String toString()
  {
    return "PerformanceStepInfo[" + hashCode() + "mEventId=" + this.eventId + ",mPlayEntrance=" + this.playEntrance + ",map=" + this.stepConsumeTime;
  }
}
