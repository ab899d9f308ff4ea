package org.belvafen.service.updatesite;

import java.io.File;

/**
 * Links a plugin or feature name to its source path and its destination path, with a state that
 * tells whether it should be copied.
 */
public class  SourceDestination
{
   private String nameSD = null;
   private String sourceSD = null;
   private String destinationSD = null;
   /**
    * Stays NO_STATE until FilesTreatment.autoState sets it.
    */
   private int stateSD = NO_STATE;
   
   // Define the state of the SD (if the features exist on the common site, if the features already exist in this site, if there is no way to get the source)
   public final static int NO_STATE = 0;
   /**
    * MISSING: the source exists neither as a folder nor as a jar.
    */
   public final static int MISSING = 1;
   /**
    * ALREADY_EXIST: the destination already holds the folder or the jar.
    */
   public final static int ALREADY_EXIST = 2;
   /**
    * DONT_EXIST: the source exists and the destination does not. Only this state and NO_STATE are
    * deleted by the emptyFiles*FromMap methods.
    */
   public final static int DONT_EXIST = 3;
   
   
   /**
    * SourceDestination Constructor
    * @param name, the name of the plugin/feature to treat
    * @param source, the classic path of the source
    * @param destination, the classic path of the destination
    */
   public SourceDestination(String name, String source, String destination)
   {
      // new String throws on null, so the constructor needs three non-null values. The setters
      // below accept null.
      nameSD = new String(name);
      sourceSD = new String(source);
      destinationSD = new String(destination);
   }
   
   /**
    * Setter to set the plugin/feature ID
    * @param name, the name to be given
    */
   public void setSourceDestinationId(String name)
   {
      nameSD = name;
   }
   
   /**
    * Setter to set the source of a plugin/feature, must be given in a classic path
    * @param source, the source path
    */
   public void setSource(String source)
   {
      sourceSD = source;
   }
   
   /**
    * Setter to set the destination of a plugin/feature, must be given in a classic path
    * @param destination, the destination path
    */
   public void setDestination(String destination)
   {
      destinationSD = destination;
   }
   
   /**
    * Getter to get the Name of a SourceDestination
    * @return String
    */
   public String getName()
   {
      return nameSD;
   }
   
   /**
    * Getter to get the Source of a SourceDestination. The source is a classic path
    * @return String
    */
   public String getSource()
   {
      return sourceSD;
   }
   
   /**
    * Getter to get the Source of a SourceDestination as a file
    * @return File
    */
   public File getSourceFile()
   {
      // A new File is built on each call, so it always follows the current source path.
      return new File(getSource());
   }
   
   /**
    * Getter to get the destination of a SourceDestination. The destination is a classic path.
    * @return String
    */
   public String getDestination()
   {
      return destinationSD;
   }
   
   /**
    * Getter to get the destination of a SourceDestination. The destination is a File.
    * @return File
    */
   public File getDestinationFile()
   {
      return new File(getDestination());
   }
   
   /**
    * Getter to get the state of the SourceDestination
    * @return int
    */
   public int getState()
   {
      return stateSD;
   }
   
   /**
    * Setter to set the state of the SourceDestination
    * @param state, the state to be given
    */
   public void setState(int state)
   {
      stateSD = state;
   }
}
