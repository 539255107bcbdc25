/*
 * JPA entity for table scheduleTask: a string-keyed task with a type, a cron string, a status,
 * start and end dates and a list of named parameters. The parameters are ScheduleTaskParam rows
 * that point back to their task through their composite key, and this side only mirrors that link.
 * Both enums are stored as their constant names.
 */
package su.obvaza.accounting.domain;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Table(name = "scheduleTask")
@Entity
public class ScheduleTask {

	/**
	 * No generated value, so the caller must set a unique id before persisting.
	 */
	@Id
	private String taskId;

	/**
	 * Stored by constant name, so renaming a TaskType constant leaves existing rows unreadable.
	 */
	@Enumerated(EnumType.STRING)
	private TaskType taskType;

	/**
	 * The parameter rows own the relation through taskParamId.task; cascade ALL persists and
	 * removes them with the task, and LAZY loads them on first access.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "taskParamId.task")
	private List<ScheduleTaskParam> taskParams;

	/**
	 * Stored as given; nothing here checks the expression.
	 */
	private String cron;

	@Enumerated(EnumType.STRING)
	private TaskStatus taskStatus;
	
	@Column(name = "startDate")
	private Date startDate;

	@Column(name = "endDate")
	private Date endDate;

	public String getTaskId() {
		return taskId;
	}

	public TaskType getTaskType() {
		return taskType;
	}

	public List<ScheduleTaskParam> getTaskParams() {
		return taskParams;
	}

	public String getCron() {
		return cron;
	}

	public TaskStatus getTaskStatus() {
		return taskStatus;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskType(TaskType taskType) {
		this.taskType = taskType;
	}

	public void setTaskParams(List<ScheduleTaskParam> taskParams) {
		this.taskParams = taskParams;
	}

	public void setCron(String cron) {
		this.cron = cron;
	}

	public void setTaskStatus(TaskStatus taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
