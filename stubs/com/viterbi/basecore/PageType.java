// Stand-in for the page kinds of the com.viterbi ad/launch SDK (not served by any registry).
package com.viterbi.basecore;

public enum PageType {
    HOME,
    SCHEDULE,
    LIST,
    MINE
}
