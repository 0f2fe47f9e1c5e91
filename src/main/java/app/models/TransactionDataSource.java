package app.models;

import java.util.Date;

import kotlinx.coroutines.flow.c1_2;

/**
 * Every operation identifies a transaction by both its id and date.
 */
public interface TransactionDataSource {

    c1_2 watchTransactions(String id, Date date);

    void storeTransaction(String id, Date date);

    void removeTransaction(String id, Date date);
}
