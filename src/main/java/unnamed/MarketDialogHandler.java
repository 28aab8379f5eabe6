/*
 * Serves a market dialog in two roles. As its button click listener, it dispatches the three
 * standard dialog buttons to static MarketService calls. As an Html tag handler, it turns list
 * items into bulleted lines of text.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;

import com.androidquery.service.MarketService;

import org.xml.sax.XMLReader;

/**
     * Used as an on-click listener handler for button clicks in the market app dialog.
     */
    public class MarketDialogHandler implements DialogInterface.OnClickListener, Html.TagHandler {

        final MarketService service;

        private MarketDialogHandler(MarketService service) {
            this.service = service;
        }

        public MarketDialogHandler(MarketService service, MarketDialogHandler other) {
            this(service);
        }

        @Override
        public void onClick(DialogInterface dialog, int pressed) {
            // Neutral, negative and positive each pass a different value taken from the service to
            // MarketService.a. Any other button code does nothing.
            switch (pressed) {
                case DialogInterface.BUTTON_NEUTRAL:
                    MarketService.a((Context) MarketService.a(service), MarketService.d(service));
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    MarketService.a(MarketService.a(service), MarketService.c(service));
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    MarketService.a(MarketService.a(service), MarketService.b(service));
                    break;
            }

        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output,
                              XMLReader xmlReader) {
            // Only the li tag is handled here; other tags get nothing from this method. An item
            // opens with two spaces, a bullet and two spaces, and closes with a newline. So
            // "<li>Fast</li>" renders as "  •  Fast" followed by a line break.
            if ("li".equals(tag)) {
                if (opening) {
                    output.append("  ");
                    output.append("\u2022");
                    output.append("  ");
                } else {
                    output.append("\n");
                }
            }
        }

    }
