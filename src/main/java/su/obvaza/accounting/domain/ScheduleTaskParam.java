/*
 * JPA entity for table scheduleTaskParam, holding one named string value for a ScheduleTask, keyed
 * by the task and the parameter name together.
 */
package su.obvaza.accounting.domain;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Table(name = "scheduleTaskParam")
@Entity
public class ScheduleTaskParam {

	@EmbeddedId
	private ScheduleTaskParamId taskParamId;
	private String paramValue;

	/**
	 * Sets only the owning side of the link; the task's taskParams list is not updated here.
	 */
	public ScheduleTaskParam(ScheduleTask scheduleTask, String paramName, String paramValue) {
		this.paramValue = paramValue;
		ScheduleTaskParamId paramId = new ScheduleTaskParamId();
		paramId.setParamName(paramName);
		paramId.setTask(scheduleTask);
		this.taskParamId = paramId;
	}

	public ScheduleTaskParamId getTaskParamId() {
		return taskParamId;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setTaskParamId(ScheduleTaskParamId taskParamId) {
		this.taskParamId = taskParamId;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	/**
	 * The no-argument constructor lets JPA create instances when loading rows.
	 */
	public ScheduleTaskParam() {
	}
}
