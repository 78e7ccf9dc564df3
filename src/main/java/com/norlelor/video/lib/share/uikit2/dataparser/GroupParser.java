package com.norlelor.video.lib.share.uikit2.dataparser;

import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.page.Page;
import com.norlelor.video.lib.share.uikit2.protocol.ServiceManager;
import com.norlelor.video.lib.share.uikit2.resolver.CardResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the card for a card model: the CardResolver of the ServiceManager picks the class by the
 * model's type, and the card is given the page and the model.
 */
public class GroupParser {
    private final ServiceManager mServiceManager;

    public GroupParser(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /** The cards of a page model, in order; card models of unknown types are left out. */
    public List<Card> parserGroup(Page page, PageInfoModel model) {
        List<Card> cards = new ArrayList<Card>();
        if (model != null && model.getCards() != null) {
            for (CardInfoModel cardModel : model.getCards()) {
                Card card = parserCard(page, cardModel);
                if (card != null) {
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /** Returns null for a type that no card is registered for. */
    public Card parserCard(Page page, CardInfoModel model) {
        if (model == null) {
            return null;
        }
        // Looked up on every call; without a CardResolver, every card is null and the page gets
        // none.
        CardResolver resolver = mServiceManager.getService(CardResolver.class);
        Card card = resolver != null ? resolver.create(model.getType()) : null;
        if (card != null) {
            // Services and page are set before the model, because setModel parses items through
            // the ServiceManager's ItemResolver; set after, the card would get no items.
            card.setServiceManager(mServiceManager);
            card.assignParent(page);
            card.setModel(model);
        }
        return card;
    }
}
