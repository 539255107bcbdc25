package su.obvaza.accounting.domain;

/**
 * <b>Class for short card info</b>
 */
public interface CardShortInfo {
    String getNumber();
    String getAccountNumber();
}
