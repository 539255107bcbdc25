package su.obvaza.accounting.domain;

/**
 * Stored by name in ScheduleTask, so constants can be reordered but not renamed.
 */
public enum TaskType {

	/**
	 * Поиск ближайших бонусов
	 */
	NEAREST_BONUSES,

	/**
	 * Поиск просроченных бонусов
	 */
	EXPIRED_BONUSES,

	FIRED_BONUSES,

	/**
	 * Поиск не активированных бонусов
	 */
	NOT_ACTIVE_BONUSES

}
