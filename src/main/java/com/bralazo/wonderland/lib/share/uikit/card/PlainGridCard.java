/*
 * A GridCard that adds nothing but its type code, 6002.
 */
package com.bralazo.wonderland.lib.share.uikit.card;

import com.norlelor.video.lib.share.uikit2.card.GridCard;

public class PlainGridCard extends GridCard {
    public PlainGridCard() {
    }

    @Override
    public int getType() {
        return 6002;
    }
}
