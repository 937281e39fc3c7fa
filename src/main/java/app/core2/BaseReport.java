/*
 * Abstract base that only passes a scheduler config and a persistence flag to BaseEvent.
 */
package app.core2;

public abstract class BaseReport extends BaseEvent {
  public BaseReport(SchedulerConfig schedulerConfig, boolean persistent) {
    super(schedulerConfig, persistent);
  }
}
