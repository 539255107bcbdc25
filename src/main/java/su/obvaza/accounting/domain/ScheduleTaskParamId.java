package su.obvaza.accounting.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Composite key made of the owning task, joined via the taskId column, plus the parameter name.
 */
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
}
