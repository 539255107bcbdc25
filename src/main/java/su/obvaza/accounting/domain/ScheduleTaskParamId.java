/*
 * Embeddable composite key of a task parameter: the owning ScheduleTask, joined through column
 * taskId and loaded lazily, plus the parameter name. Equality and hashing go by the task's id, not
 * the task object.
 */
package su.obvaza.accounting.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class ScheduleTaskParamId implements Serializable {

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "taskId")
	private ScheduleTask task;
	private String paramName;

	public ScheduleTask getTask() {
		return task;
	}

	public String getParamName() {
		return paramName;
	}

	public void setTask(ScheduleTask task) {
		this.task = task;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	/**
	 * Keys are equal when they name the same task id and parameter name.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ScheduleTaskParamId)) {
			return false;
		}
		ScheduleTaskParamId other = (ScheduleTaskParamId) o;
		// Comparing ids rather than task objects lets a lazily loaded task reference match a fully
		// loaded one.
		return Objects.equals(taskId(), other.taskId()) && Objects.equals(paramName, other.paramName);
	}

	@Override
	public int hashCode() {
		// Hashes the same two values equals compares, so equal keys share a hash code.
		return Objects.hash(taskId(), paramName);
	}

	/**
	 * A key with no task yields a null id; two such keys with the same name are equal.
	 */
	private String taskId() {
		return task == null ? null : task.getTaskId();
	}
}
