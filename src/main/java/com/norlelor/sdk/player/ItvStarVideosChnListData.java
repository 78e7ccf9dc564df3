/*
 * Pairs a channel ID with a channel name; the fields are public, so they can be read or set
 * directly as well as through the accessors.
 */
package com.norlelor.sdk.player;

public class ItvStarVideosChnListData {
	    /**
	     * Cid corresponding to channel
		*/
	    public long  nChnId;
	    /**
	     *channel name 
		*/
	    public String sChnName;
	    
	    public long getnChnId(){
	    	return nChnId;
	    }
	    
	    public String getsChnName(){
	    	return sChnName;
	    }
	    
	    public void setnChnId(long chnId){
	    	nChnId = chnId;
	    }
	    
	    public void setsChnName(String chnName){
	    	sChnName = chnName;
	    }
}
