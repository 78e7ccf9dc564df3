/*
 * Holds four remembered positions in the episode list, each -1 until its setter stores a value;
 * getters return the last stored value, and clear() puts three of them back to -1 while the
 * previous child page keeps its value.
 */
package com.norlelor.video.widget.episode;

public class EpisodeCache {
    /**
     * A value of -1 means no position has been stored yet.
     */
    private int mLastSelectedChild = -1;
    private int mLastcurrentpage = -1;
    private int mLastcurrentParentPage = -1;
    private int mPreChildPage = -1; 
    
    public EpisodeCache(){
        
    }
    
    public void setSelectedChild(int position){
        mLastSelectedChild = position;
    }
    
    public void setCurrentPage(int position){
        mLastcurrentpage = position;
    }
    
    public void setCurrentParentPage(int position){
        mLastcurrentParentPage = position;
    }
    
    public int getSelectedChild(){
        return mLastSelectedChild;
    }
    
    public int getLastCurrentPage(){
        return mLastcurrentpage;
    }
    
    public int getLastCurrentParentPage(){
        return mLastcurrentParentPage;
    }
    
    public void setaPreChildPage(int position){
        mPreChildPage = position;
    }
    
    public int getPreChildPage(){
        return mPreChildPage;
    }
    
    public void clear(){
        mLastSelectedChild = -1;
        mLastcurrentpage = -1;
        mLastcurrentParentPage = -1;
    }
}
