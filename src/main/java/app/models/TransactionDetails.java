package app.models;

import app.transactions.items.MessageContent;

import com.solsario.app.features.transactions.models.Media;

import java.util.List;

/**
 * Gives read-only access to a transaction's summary, counterparty and media.
 */
public interface TransactionDetails {

    MessageContent getSummary();

    NamedEntity getCounterparty();

    List<Media> getMedia();
}
