package zj.health.patient.event;

/** Posted on the bus when a background task fails. */
public class TaskFailEvent {
}
