/*
 * Builds one complete HTML page as a string: it loads an external widget script and renders a
 * single widget element. The caller's colors go into both the page CSS and the element's
 * attributes. Nothing is loaded or displayed here; the page is only returned.
 */
package com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model

/**
 * widgetType.htmlTag names both the opening and closing tag, so TECHNICAL_SUMMARY_SCORE produces a
 * tc-technicals-summary-score element. instrumentName always gets a :US suffix, so ABC becomes
 * ABC:US. primaryColor is reused for bullish-color, and trimIndent strips the indentation the
 * lines share.
 */
internal fun prepareWidgetHtml(
    token: String,
    widgetType: InstrumentWidgetWebViewType,
    instrumentName: String,
    textColor: String,
    backgroundColor: String,
    primaryColor: String,
    bearishColor: String,
    surfaceColor: String,
    warningColor: String,
): String = """
        <!DOCTYPE html>
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0" />
        <script language="javascript" src="https://global.tradingcentral.com/widgets/client/253/20241213160444630/package.js"></script>
        <style>
            body {
                font-family: "SF Pro", -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto, "Helvetica Neue", Arial, sans-serif;
                margin: 0;
                padding: 0;
                font-size: 14px;
                line-height: 20px;
                color: $textColor;
            }
            .widget-container {
                padding: 0px 16px 16px 16px;
                background: $backgroundColor;
            }
        </style>
        </head>
        <body>
        <div class="widget-container">
            <${widgetType.htmlTag}
                token="$token"
                lang="en"
                instrument="$instrumentName:US"
                base-color="$textColor"
                background-color="$backgroundColor"
                surface-color="$surfaceColor"
                primary-color="$primaryColor"
                bearish-color="$bearishColor"
                bullish-color="$primaryColor"
                neutral-color="$warningColor"
            >
            </${widgetType.htmlTag}>
        </div>
        </body>
        </html>
    """.trimIndent()
