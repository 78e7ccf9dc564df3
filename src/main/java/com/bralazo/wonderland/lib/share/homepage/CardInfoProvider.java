/*
 * Supplies the CardInfoModel to use for a given Card, as passed to refreshCard.
 */
package com.bralazo.wonderland.lib.share.homepage;

import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

public interface CardInfoProvider {
    CardInfoModel getCardInfo(Card card);
}
