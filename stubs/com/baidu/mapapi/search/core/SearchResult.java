// Stand-in for the Baidu Map SDK (host map SDK, not served): the outcome of a search; the stand-in's
// searches find nothing.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
