// Stand-in for the maker's cloud library bflib: the connection a received packet came in on.
package com.cyvovia.bflib.cloud;

public interface G_ITcpConnectionHandler {
}
