/*
 * Persistent BalanceOnCard subtype named ereBalanceOnCard, adding no fields or behaviour.
 */
package su.obvaza.accounting.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ereBalanceOnCard")
public class EreBalanceOnCard extends BalanceOnCard {
    
}
