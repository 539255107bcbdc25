package su.obvaza.accounting.domain;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Balance columns of a card; each subclass maps them to its own table.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class BalanceOnCard {

    @Id
    private String idCard;

    private Long activeBalance;

    private Long inActiveBalance;
}
