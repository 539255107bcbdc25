/*
 * Checks that a task's parameters come back with it when the task is stored through save and then
 * reloaded by its id with load, both inherited from JpaTest; only the task itself is passed to
 * save.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ScheduleTaskTest extends JpaTest {

    @Test
    void paramsAreSavedByCascadeAndLoadedWithTheirTask() {
        ScheduleTask task = new ScheduleTask();
        task.setTaskId("expired");
        task.setTaskType(TaskType.EXPIRED_BONUSES);
        task.setTaskStatus(TaskStatus.ACTIVE);
        task.setCron("0 0 3 * * *");
        task.setTaskParams(List.of(new ScheduleTaskParam(task, "days", "30"),
                new ScheduleTaskParam(task, "group", "G-1")));
        save(task);

        ScheduleTask loaded = load(ScheduleTask.class, "expired");
        assertEquals(TaskType.EXPIRED_BONUSES, loaded.getTaskType());
        // Collecting loaded parameters into a name-to-value map makes the check independent of the
        // order the list is returned in.
        assertEquals(Map.of("days", "30", "group", "G-1"), loaded.getTaskParams().stream()
                .collect(Collectors.toMap(param -> param.getTaskParamId().getParamName(),
                        ScheduleTaskParam::getParamValue)));
        // A throwaway parameter with a null value yields a fresh id, so the set lookup passes only
        // if ids built separately compare equal.
        ScheduleTaskParamId daysKey = new ScheduleTaskParam(task, "days", null).getTaskParamId();
        assertTrue(loaded.getTaskParams().stream().map(ScheduleTaskParam::getTaskParamId)
                .collect(Collectors.toSet()).contains(daysKey));
    }
}
