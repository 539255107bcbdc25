/*
 * Active or suspended state of a schedule task.
 */
package su.obvaza.accounting.domain;

public enum TaskStatus {
	ACTIVE, SUSPENDED
}
