/*
 * Reason codes, each carrying a fixed int value from 0 to 2.
 */
package su.obvaza.accounting.domain;

public enum TransactionReason {
	NONE(0), TIMEOUT(1), MANUAL(2);

	private final int value;

	private TransactionReason(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Maps 0, 1 and 2 back to their constants; any other value gives null.
	 */
	public static TransactionReason findByValue(int value) {
		switch (value) {
		case 0:
			return NONE;
		case 1:
			return TIMEOUT;
		case 2:
			return MANUAL;
		default:
			return null;
		}
	}
}
