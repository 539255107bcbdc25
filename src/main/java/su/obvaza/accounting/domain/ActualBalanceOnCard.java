package su.obvaza.accounting.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Объект, содержащий в себе информацию об актуальном балансе на карте
 */
@Entity
@Table(name = "actualBalanceOnCard")
public class ActualBalanceOnCard extends BalanceOnCard {
}
